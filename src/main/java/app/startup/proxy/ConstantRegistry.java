package app.startup.proxy;

public interface ConstantRegistry {
    Defaults DEFAULT = Defaults.DEFAULT;

    final class Defaults {
        public static final Defaults DEFAULT = new Defaults();
        public static final ConstantRegistry NO_OP = new NoOpConfig();

        public static final class NoOpConfig implements ConstantRegistry {}
    }
}
