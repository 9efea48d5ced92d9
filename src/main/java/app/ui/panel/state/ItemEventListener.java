/*
 * Callback interface reporting a FilterOption state change and a new width and height.
 */
package app.ui.panel.state;

public interface ItemEventListener {
   void onStateChanged(FilterOption state);

   void onSizeChanged(int width, int height);
}
