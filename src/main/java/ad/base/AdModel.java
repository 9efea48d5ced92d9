package ad.base;

public abstract class AdModel {
}
