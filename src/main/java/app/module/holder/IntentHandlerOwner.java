/*
 * Gives callers access to an IntentHandler instance.
 */
package app.module.holder;

public interface IntentHandlerOwner {
    IntentHandler getIntentHandler();
}
