package app.binding.stub;

/**
 * 占位文件
 */
public final class Placeholder {}
