package ads.config;

public abstract class BaseAdConfig extends ConfigModel {}
