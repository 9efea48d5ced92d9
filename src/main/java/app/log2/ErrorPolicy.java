/*
 * Two constants, with ordinals 0 and 1 in declaration order.
 */
package app.log2;

/**
 * 错误处理策略
 */
public enum ErrorPolicy {
    OnErrorDiscard,
    OnErrorRecover,
}
