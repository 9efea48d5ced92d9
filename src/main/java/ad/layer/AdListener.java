package ad.layer;

public interface AdListener {
}
