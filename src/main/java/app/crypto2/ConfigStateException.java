package app.crypto2;

public final class ConfigStateException extends IllegalStateException {
}
