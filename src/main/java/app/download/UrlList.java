/*
 * Gson type token that carries the full generic type ArrayList<String> for deserialization.
 */
package app.download;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class UrlList extends TypeToken<ArrayList<String>> {
}
