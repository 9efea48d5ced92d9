package calendar.repository;

/**
 * Final generic class with no members; T is declared but used by nothing.
 */
public final class Resource<T> {
}
