package app.module.core.common.config;

public final class AppConfig {
   public static int version;
}
