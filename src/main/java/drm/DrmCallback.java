/*
 * Supplies key bytes for a license request and the body for a provisioning request.
 */
package drm;

import java.util.UUID;

public interface DrmCallback {
   byte[] getKeyBytes(UUID uuid, LicenseRequest request);

   byte[] getRequestBody(ProvisioningRequest request);
}
