package app.download;

import app.common.reflect.GenericTypeRef;
import java.util.ArrayList;

public final class UrlListHolder extends GenericTypeRef<ArrayList<String>> {
}
