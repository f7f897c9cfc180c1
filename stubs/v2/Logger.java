// Stand-in for the library's tagged logger.
package v2;

public class Logger {
    public Logger(String tag) {
    }
}
