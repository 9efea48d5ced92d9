package app.config2;

import java.util.List;

public class AppConfig {

    public List<?> items;
}
