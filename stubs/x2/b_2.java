// Stand-in for the store's review manager: every request completes at once and succeeds.
package x2;

import android.app.Activity;

import a3.e_2;

import com.google.android.play.core.review.ReviewInfo;

public class b_2 {
    public e_2<ReviewInfo> b() {
        return new e_2<>(new ReviewInfo());
    }

    public e_2<Void> a(Activity activity, ReviewInfo reviewInfo) {
        return new e_2<>(null);
    }
}
