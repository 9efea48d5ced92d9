package app.startup.proxy;

public interface ClassMapping
{

	Class<?> getSourceClass();

	Class<?> getTargetClass();
}
