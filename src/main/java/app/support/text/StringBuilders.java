/*
 * finish mutates the builder, appending value and then end. For example, builder "x", value 5 and
 * end ';' return "x5;".
 */
package app.support.text;

public final class StringBuilders {

    public static String finish(StringBuilder builder, Object value, char end) {
        return builder.append(value).append(end).toString();
    }
}
