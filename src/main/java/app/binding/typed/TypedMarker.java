package app.binding.typed;

/**
 * Üres, típusparaméteres marker-interfész.
 */
public interface TypedMarker<T> {
}
