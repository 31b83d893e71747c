/*
 * Marker use case for the permission dialog, adding nothing to ViewModelContract.
 */
package app.permissions

import app.catalogue.model2.ViewModelContract

interface PermissionDialogUseCase : ViewModelContract
