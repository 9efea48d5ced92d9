package app.download;

import app.common.reflect.GenericTypeRef;
import java.util.ArrayList;

public final class UrlList extends GenericTypeRef<ArrayList<String>> {
}
