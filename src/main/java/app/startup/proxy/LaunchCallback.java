package app.startup.proxy;

import com.xc.tqh.StringDecoder;

import app.common.util.text.TextDecoder;

import io.reactivex.rxjava3.functions.BiConsumer;

public interface LaunchCallback
    extends BiConsumer<String, Integer>
{
    boolean INITIALIZED = begin();

    static boolean begin() {
        // Touching the nested class runs its static initializer first.
        Loader loader = Loader.INSTANCE;
        StringDecoder.decode(new byte[]{-21}, 85);
        TextDecoder.decode(new byte[]{}, 172);
        TextDecoder.decode(new byte[]{},
                92);
        TextDecoder.decode(new byte[]{}, 7);
        return true;
    }

    final class Loader {
        public static final Loader INSTANCE = new Loader();

        static {
            StringDecoder.decode(new byte[]{3}, 73);
            TextDecoder.decode(new byte[]{}, 93);
            TextDecoder.decode(new byte[]{}, 69);
            TextDecoder.decode(new byte[]{}, 57);
        }
    }
}
