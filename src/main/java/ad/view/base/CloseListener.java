package ad.view.base;

public interface CloseListener {
}
