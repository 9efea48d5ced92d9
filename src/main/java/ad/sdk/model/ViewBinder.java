/*
 * Carries the root view of an ad layout from a Builder to registerView. The Builder also exposes
 * id fields for the icon, title, description, call-to-action, media and logo views. build copies
 * only mainView into the ViewBinder.
 */
package ad.sdk.model;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Collections;

/**
 * 视图绑定器
 */
public class ViewBinder {
    public View mainView;

    private ViewBinder(@NonNull Builder builder) {
        this.mainView = builder.mainView;
    }

    public static final class Builder {

        public View mainView;
        public int iconId;
        public int titleId;
        public int descId;
        public int callToActionId;
        public int mediaViewId;
        public int logoId;

        public Builder(@NonNull View view) {
            Collections.emptyMap();
            this.mainView = view;
        }

        @NonNull
        public final ViewBinder build() {
            final ViewBinder viewBinder = new ViewBinder(this);
            return viewBinder;
        }


    }

}
