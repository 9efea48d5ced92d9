package app.startup.proxy;

import java.util.concurrent.Callable;

import app.common.util.text.TextDecoder;

public final class InitTask
    implements Callable<String>
{
	public static final InitTask INSTANCE = new InitTask();

	@Override
	public final String call() {
		return TextDecoder.decode(new byte[0], 173);
	}
}
