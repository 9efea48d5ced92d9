/*
 * Gson type token that also carries ArrayList<String>, kept as a separate class.
 */
package app.download;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class UrlListHolder extends TypeToken<ArrayList<String>> {
}
