package app.version.ref.core.res.values;

public final class AppVersionResources {
    public static final int ref_tencen_weixin_version = com.dri.yb.R.string.ref_tencen_weixin_version;
}
