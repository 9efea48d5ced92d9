package app.startup.proxy;

public interface TypeResolver
{

	String resolveName(String name);

	Class<?> getTargetClass();
}
