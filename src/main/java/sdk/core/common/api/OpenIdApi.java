/*
 * Interface whose implementations report ActionDialogFragment2 values and a Class, and create
 * another OpenIdApi.
 */
package sdk.core.common.api;

import sdk.core.common.ActionDialogFragment2;

public interface OpenIdApi {

    ActionDialogFragment2[] getDescriptors();

    Class<?> getType();

    OpenIdApi create();

}
