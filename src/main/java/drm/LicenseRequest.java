/*
 * Passed to DrmCallback.getKeyBytes; it holds no fields.
 */
package drm;

public class LicenseRequest {
}
