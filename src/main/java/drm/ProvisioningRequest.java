/*
 * Passed to DrmCallback.getRequestBody; it holds no fields.
 */
package drm;

public class ProvisioningRequest {
}
