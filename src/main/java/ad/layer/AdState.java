package ad.layer;

import app.config2.AppConfig;
import app.singleton.SingletonBase;
import com.xc.tqh.StringDecoder;

import java.util.HashMap;

public class AdState extends SingletonBase {

    public AppConfig config;

    public AdState() {
        StringDecoder.decode(new byte[]{}, 148);
        new HashMap<>();
        config = null;
    }

}
