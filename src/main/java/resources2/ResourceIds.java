/*
 * Holds int arrays of attribute ids, plus constants that each name one position inside one of
 * those arrays. Each attrsNIndexK constant equals K and selects the entry at position K of array
 * attrsN, so attrs4Index3 reads attrs4[3], the fourth value. Every array lists its values in
 * ascending order. Inserting or removing a value shifts each later position, so the index
 * constants for that array have to move with it. Each constant stays inside its array's length.
 */
package resources2;

// Attribute id arrays, and the positions of single attributes within them.
public final class ResourceIds {
    /**
     * The constants are interleaved across arrays rather than grouped, so only each name tells
     * which array and position it belongs to.
     */
    public static final int attrs4Index3 = 3;
    public static final int attrs10Index118 = 118;
    public static final int attrs16Index15 = 15;
    public static final int attrs22Index12 = 12;
    public static final int attrs4Index4 = 4;
    public static final int attrs10Index119 = 119;
    public static final int attrs16Index16 = 16;
    public static final int attrs22Index13 = 13;
    public static final int attrs4Index5 = 5;
    public static final int attrs10Index120 = 120;
    public static final int attrs16Index17 = 17;
    public static final int attrs22Index14 = 14;
    public static final int attrs10Index121 = 121;
    public static final int attrs16Index18 = 18;
    public static final int attrs22Index15 = 15;
    public static final int attrs5Index0 = 0;
    public static final int attrs10Index122 = 122;
    public static final int attrs16Index19 = 19;
    public static final int attrs5Index1 = 1;
    public static final int attrs10Index123 = 123;
    public static final int attrs16Index20 = 20;
    public static final int attrs23Index0 = 0;
    public static final int attrs5Index2 = 2;
    public static final int attrs10Index124 = 124;
    public static final int attrs16Index21 = 21;
    public static final int attrs23Index2 = 2;
    public static final int attrs5Index3 = 3;
    public static final int attrs10Index125 = 125;
    public static final int attrs16Index22 = 22;
    public static final int attrs23Index3 = 3;
    public static final int attrs5Index4 = 4;
    public static final int attrs10Index126 = 126;
    public static final int attrs23Index4 = 4;
    public static final int attrs5Index5 = 5;
    public static final int attrs17Index1 = 1;
    public static final int attrs23Index5 = 5;
    public static final int attrs5Index6 = 6;
    public static final int attrs11Index0 = 0;
    public static final int attrs17Index5 = 5;
    public static final int attrs23Index6 = 6;
    public static final int attrs5Index7 = 7;
    public static final int attrs17Index7 = 7;
    public static final int attrs23Index7 = 7;
    public static final int attrs12Index0 = 0;
    public static final int attrs17Index8 = 8;
    public static final int attrs23Index8 = 8;
    public static final int attrs6Index1 = 1;
    public static final int attrs12Index1 = 1;
    public static final int attrs23Index9 = 9;
    public static final int attrs6Index2 = 2;
    public static final int attrs12Index2 = 2;
    public static final int attrs18Index0 = 0;
    public static final int attrs23Index10 = 10;
    public static final int attrs6Index3 = 3;
    public static final int attrs12Index3 = 3;
    public static final int attrs18Index2 = 2;
    public static final int attrs23Index11 = 11;
    public static final int attrs23Index12 = 12;
    public static final int attrs7Index0 = 0;
    public static final int attrs13Index0 = 0;
    public static final int attrs19Index0 = 0;
    public static final int attrs23Index13 = 13;
    public static final int attrs7Index1 = 1;
    public static final int attrs13Index1 = 1;
    public static final int attrs19Index1 = 1;
    public static final int attrs23Index14 = 14;
    public static final int attrs7Index2 = 2;
    public static final int attrs13Index2 = 2;
    public static final int attrs23Index15 = 15;
    public static final int attrs7Index3 = 3;
    public static final int attrs13Index3 = 3;
    public static final int attrs20Index0 = 0;
    public static final int attrs23Index16 = 16;
    public static final int attrs13Index4 = 4;
    public static final int attrs20Index1 = 1;
    public static final int attrs23Index17 = 17;
    public static final int attrs8Index0 = 0;
    public static final int attrs13Index5 = 5;
    public static final int attrs20Index2 = 2;
    public static final int attrs23Index18 = 18;
    public static final int attrs8Index1 = 1;
    public static final int attrs13Index6 = 6;
    public static final int attrs20Index3 = 3;
    public static final int attrs23Index19 = 19;
    public static final int attrs8Index2 = 2;
    public static final int attrs13Index7 = 7;
    public static final int attrs20Index4 = 4;
    public static final int attrs23Index20 = 20;
    public static final int attrs8Index3 = 3;
    public static final int attrs13Index8 = 8;
    public static final int attrs20Index5 = 5;
    public static final int attrs23Index21 = 21;
    public static final int attrs8Index4 = 4;
    public static final int attrs20Index6 = 6;
    public static final int attrs23Index22 = 22;
    public static final int attrs1Index0 = 0;
    public static final int attrs8Index5 = 5;
    public static final int attrs14Index0 = 0;
    public static final int attrs20Index7 = 7;
    public static final int attrs23Index23 = 23;
    public static final int attrs1Index1 = 1;
    public static final int attrs8Index6 = 6;
    public static final int attrs14Index1 = 1;
    public static final int attrs20Index8 = 8;
    public static final int attrs23Index24 = 24;
    public static final int attrs1Index2 = 2;
    public static final int attrs20Index9 = 9;
    public static final int attrs23Index25 = 25;
    public static final int attrs1Index3 = 3;
    public static final int attrs9Index1 = 1;
    public static final int attrs15Index0 = 0;
    public static final int attrs20Index10 = 10;
    public static final int attrs23Index26 = 26;
    public static final int attrs1Index7 = 7;
    public static final int attrs9Index2 = 2;
    public static final int attrs15Index1 = 1;
    public static final int attrs20Index11 = 11;
    public static final int attrs23Index27 = 27;
    public static final int attrs1Index9 = 9;
    public static final int attrs9Index3 = 3;
    public static final int attrs15Index2 = 2;
    public static final int attrs20Index12 = 12;
    public static final int attrs23Index28 = 28;
    public static final int attrs1Index10 = 10;
    public static final int attrs9Index4 = 4;
    public static final int attrs15Index3 = 3;
    public static final int attrs20Index13 = 13;
    public static final int attrs23Index29 = 29;
    public static final int attrs1Index12 = 12;
    public static final int attrs9Index5 = 5;
    public static final int attrs15Index4 = 4;
    public static final int attrs20Index14 = 14;
    public static final int attrs1Index13 = 13;
    public static final int attrs9Index6 = 6;
    public static final int attrs15Index5 = 5;
    public static final int attrs20Index15 = 15;
    public static final int attrs24Index0 = 0;
    public static final int attrs1Index14 = 14;
    public static final int attrs9Index7 = 7;
    public static final int attrs20Index16 = 16;
    public static final int attrs24Index4 = 4;
    public static final int attrs1Index15 = 15;
    public static final int attrs9Index8 = 8;
    public static final int attrs16Index0 = 0;
    public static final int attrs1Index17 = 17;
    public static final int attrs9Index9 = 9;
    public static final int attrs16Index1 = 1;
    public static final int attrs21Index0 = 0;
    public static final int attrs25Index0 = 0;
    public static final int attrs1Index20 = 20;
    public static final int attrs9Index10 = 10;
    public static final int attrs16Index2 = 2;
    public static final int attrs21Index1 = 1;
    public static final int attrs25Index1 = 1;
    public static final int attrs1Index22 = 22;
    public static final int attrs9Index11 = 11;
    public static final int attrs16Index3 = 3;
    public static final int attrs21Index2 = 2;
    public static final int attrs25Index2 = 2;
    public static final int attrs1Index25 = 25;
    public static final int attrs9Index12 = 12;
    public static final int attrs16Index4 = 4;
    public static final int attrs21Index3 = 3;
    public static final int attrs1Index26 = 26;
    public static final int attrs9Index13 = 13;
    public static final int attrs16Index5 = 5;
    public static final int attrs21Index4 = 4;
    public static final int attrs26Index0 = 0;
    public static final int attrs1Index27 = 27;
    public static final int attrs9Index14 = 14;
    public static final int attrs16Index6 = 6;
    public static final int attrs26Index1 = 1;
    public static final int attrs1Index28 = 28;
    public static final int attrs9Index17 = 17;
    public static final int attrs16Index7 = 7;
    public static final int attrs22Index0 = 0;
    public static final int attrs26Index2 = 2;
    public static final int attrs9Index18 = 18;
    public static final int attrs16Index8 = 8;
    public static final int attrs22Index1 = 1;
    public static final int attrs2Index0 = 0;
    public static final int attrs16Index9 = 9;
    public static final int attrs22Index2 = 2;
    public static final int attrs10Index0 = 0;
    public static final int attrs16Index10 = 10;
    public static final int attrs22Index3 = 3;
    public static final int attrs3Index0 = 0;
    public static final int attrs10Index1 = 1;
    public static final int attrs16Index11 = 11;
    public static final int attrs22Index4 = 4;
    /**
     * attrs10Index86 = 86 selects the 87th entry of attrs10, and it is the only constant between
     * positions 1 and 116.
     */
    public static final int attrs10Index86 = 86;
    public static final int attrs16Index12 = 12;
    public static final int attrs22Index5 = 5;
    public static final int attrs4Index0 = 0;
    public static final int attrs10Index116 = 116;
    public static final int attrs16Index13 = 13;
    public static final int attrs22Index10 = 10;
    public static final int attrs4Index2 = 2;
    public static final int attrs10Index117 = 117;
    public static final int attrs16Index14 = 14;
    public static final int attrs22Index11 = 11;
    /**
     * It has 29 entries. Constants cover positions 0 to 3, 7, 9, 10, 12 to 15, 17, 20, 22 and 25
     * to 28, so attrs1Index28 reads the last entry.
     */
    public static final int[] attrs1 = {2130903100, 2130903101, 2130903102, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903174, 2130903186, 2130903187, 2130903211, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252, 2130903259, 2130903262, 2130903343, 2130903372, 2130903401, 2130903404, 2130903405, 2130903445, 2130903448, 2130903480, 2130903489};
    /**
     * It has a single entry, so attrs2Index0 is its only valid position.
     */
    public static final int[] attrs2 = {16842931};
    /**
     * It has a single entry, read through attrs3Index0.
     */
    public static final int[] attrs3 = {16843071};
    /**
     * It has 6 entries with constants for positions 0 and 2 to 5 but none for 1. Value 2130903489
     * sits at position 5 here and at position 28 in attrs1, so an index constant holds only for
     * the array in its name.
     */
    public static final int[] attrs4 = {2130903100, 2130903101, 2130903132, 2130903248, 2130903448, 2130903489};
    /**
     * It has 8 entries, and every position from 0 to 7 has a constant.
     */
    public static final int[] attrs5 = {16842994, 2130903118, 2130903119, 2130903332, 2130903333, 2130903369, 2130903432, 2130903433};
    /**
     * It has 4 entries. Positions 1 to 3 have constants, but position 0 has none.
     */
    public static final int[] attrs6 = {16843033, 2130903439, 2130903478, 2130903479};
    /**
     * It has 4 entries, with constants for positions 0 to 3.
     */
    public static final int[] attrs7 = {16843074, 2130903475, 2130903476, 2130903477};
    /**
     * It has 7 entries, with constants for positions 0 to 6.
     */
    public static final int[] attrs8 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * It has 21 entries. Constants cover positions 1 to 14, 17 and 18, so positions 0, 15, 16, 19
     * and 20 have none. The values at 15, 16, 19 and 20 reappear as the last four entries of
     * attrs22.
     */
    public static final int[] attrs9 = {16842804, 2130903094, 2130903095, 2130903096, 2130903097, 2130903098, 2130903195, 2130903196, 2130903197, 2130903198, 2130903200, 2130903201, 2130903202, 2130903203, 2130903213, 2130903234, 2130903243, 2130903265, 2130903327, 2130903458, 2130903469};
    /**
     * It has 127 entries, the longest array. Constants exist only for positions 0, 1, 86 and 116
     * to 126, and attrs10Index126 reads its final entry.
     */
    public static final int[] attrs10 = {16842839, 16842926, 2130903040, 2130903041, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054, 2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903075, 2130903079, 2130903080, 2130903081, 2130903082, 2130903093, 2130903109, 2130903111, 2130903112, 2130903113, 2130903114, 2130903115, 2130903121, 2130903122, 2130903126, 2130903127, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144, 2130903146, 2130903163, 2130903183, 2130903184, 2130903185, 2130903188, 2130903190, 2130903205, 2130903206, 2130903208, 2130903209, 2130903210, 2130903250, 2130903258, 2130903328, 2130903329, 2130903330, 2130903331, 2130903334, 2130903335, 2130903336, 2130903337, 2130903338, 2130903339, 2130903340, 2130903341, 2130903342, 2130903388, 2130903389, 2130903390, 2130903400, 2130903402, 2130903409, 2130903410, 2130903411, 2130903412, 2130903423, 2130903424, 2130903425, 2130903426, 2130903436, 2130903437, 2130903452, 2130903459, 2130903460, 2130903461, 2130903462, 2130903463, 2130903464, 2130903465, 2130903466, 2130903467, 2130903468, 2130903490, 2130903491, 2130903492, 2130903493, 2130903509, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527};
    /**
     * It has a single entry, read through attrs11Index0.
     */
    public static final int[] attrs11 = {2130903083};
    /**
     * It has 4 entries, with constants for positions 0 to 3.
     */
    public static final int[] attrs12 = {16843015, 2130903116, 2130903123, 2130903124};
    /**
     * It has 9 entries, and every position from 0 to 8 has a constant.
     */
    public static final int[] attrs13 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903187, 2130903189, 2130903350, 2130903429};
    /**
     * It has 2 entries, with constants for positions 0 and 1.
     */
    public static final int[] attrs14 = {16843436, 16843437};
    /**
     * It has 6 entries, with constants for positions 0 to 5.
     */
    public static final int[] attrs15 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * It has 23 entries, and every position from 0 to 22 has a constant.
     */
    public static final int[] attrs16 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130903053, 2130903073, 2130903074, 2130903085, 2130903155, 2130903253, 2130903254, 2130903375, 2130903428, 2130903494};
    /**
     * It has 9 entries, but constants exist only for positions 1, 5, 7 and 8.
     */
    public static final int[] attrs17 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903403, 2130903443};
    /**
     * It has 3 entries, with constants for positions 0 and 2 only.
     */
    public static final int[] attrs18 = {16843126, 16843465, 2130903382};
    /**
     * It has 2 entries, with constants for positions 0 and 1.
     */
    public static final int[] attrs19 = {2130903384, 2130903387};
    /**
     * It has 17 entries, and every position from 0 to 16 has a constant.
     */
    public static final int[] attrs20 = {16842970, 16843039, 16843296, 16843364, 2130903131, 2130903147, 2130903178, 2130903247, 2130903255, 2130903266, 2130903406, 2130903407, 2130903421, 2130903422, 2130903444, 2130903449, 2130903511};
    /**
     * It has 5 entries, with constants for positions 0 to 4.
     */
    public static final int[] attrs21 = {16842930, 16843126, 16843131, 16843362, 2130903401};
    /**
     * It has 16 entries. Constants cover positions 0 to 5 and 10 to 15, so positions 6 to 9 have
     * none.
     */
    public static final int[] attrs22 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903234, 2130903243, 2130903458, 2130903469};
    /**
     * It has 30 entries, with constants for position 0 and positions 2 to 29. Its positions 5 to
     * 10 hold the same values as positions 3 to 8 of attrs1.
     */
    public static final int[] attrs23 = {16842927, 16843072, 2130903117, 2130903133, 2130903134, 2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903343, 2130903344, 2130903346, 2130903351, 2130903370, 2130903371, 2130903401, 2130903445, 2130903446, 2130903447, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903487, 2130903488};
    /**
     * It has 5 entries, but constants exist only for positions 0 and 4.
     */
    public static final int[] attrs24 = {16842752, 16842970, 2130903385, 2130903386, 2130903470};
    /**
     * It has 3 entries, with constants for positions 0 to 2.
     */
    public static final int[] attrs25 = {16842964, 2130903103, 2130903104};
    /**
     * It has 3 entries, with constants for positions 0 to 2.
     */
    public static final int[] attrs26 = {16842960, 16842994, 16842995};
}
