package app.startup.proxy;

import java.util.concurrent.Callable;

import app.common.util.text.TextDecoder;

public final class InitTask
    implements Callable<Object>
{
	public static final InitTask INSTANCE = new InitTask();

	@Override
	public final Object call() {
		return TextDecoder.decode(new byte[0], 173);
	}
}
