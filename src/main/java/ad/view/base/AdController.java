package ad.view.base;

import ad.layer.AdContext;

public interface AdController {
    /** Set ad close callback **/
    void setOnCloseListener(CloseListener closeListener);
    /** Display ads **/
    void showAd(AdContext context);
    /** Close ad **/
    void closeAd();
    /** Ad click callback **/
    void onClick();
}
