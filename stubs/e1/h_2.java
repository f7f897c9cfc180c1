// Stand-in for the ad SDK's banner view: a solid placeholder that loads at once, with no network.
package e1;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class h_2 extends View {
    private b_2 listener;

    public h_2(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(view -> {
            if (listener != null) {
                listener.J();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
        setMinimumHeight((int) (50 * getResources().getDisplayMetrics().density));
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        if (listener != null) {
            listener.q();
        }
    }

    public void a() {
        listener = null;
    }
}
