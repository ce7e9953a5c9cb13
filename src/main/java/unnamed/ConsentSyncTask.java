/*
 * Mode 0 asks the service to send what is pending. Mode 1 sends DMA consent settings through the
 * service's remote, and any other mode sends storage consent settings the same way. Both send
 * paths mark the send as done only on success. They log a warning when no remote is bound and log
 * a RemoteException, so neither case leaves run as an exception.
 */
package unnamed;

import android.os.RemoteException;

// Runs one of the consent sync actions of a ConsentSyncService, selected by mode.
public final class ConsentSyncTask implements Runnable {
  public final int mode;
  public final ConsentSyncService service;

  public ConsentSyncTask(ConsentSyncService service, int mode) {
    this.mode = mode;
    this.service = service;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        service.sendPending();
        break;
      case 1:
        {
          ConsentManager manager = (ConsentManager) service.manager;
          ConsentRemote remote = service.remote;
          // With no remote bound, nothing is sent and nothing is marked sent; only a warning is
          // written.
          if (remote == null) {
            ConsentDiagnostics diagnostics = manager.diagnostics;
            // checkInitialized is called on the diagnostics object before its logger is used.
            ConsentManager.checkInitialized(diagnostics);
            diagnostics.logger.warn("Failed to send Dma consent settings to service");
          } else {
            try {
              remote.sendDmaSettings(service.buildSettings(false));
              // markSent runs only after the remote call has returned without throwing.
              service.markSent();
            } catch (RemoteException ex) {
              ConsentDiagnostics diagnostics = manager.diagnostics;
              ConsentManager.checkInitialized(diagnostics);
              diagnostics.logger.error(ex, "Failed to send Dma consent settings to the service");
            }
          }
          break;
        }
      default:
        {
          ConsentManager manager = (ConsentManager) service.manager;
          ConsentRemote remote = service.remote;
          if (remote == null) {
            ConsentDiagnostics diagnostics = manager.diagnostics;
            ConsentManager.checkInitialized(diagnostics);
            diagnostics.logger.warn("Failed to send storage consent settings to service");
          } else {
            try {
              remote.sendStorageSettings(service.buildSettings(false));
              service.markSent();
            } catch (RemoteException ex) {
              ConsentDiagnostics diagnostics = manager.diagnostics;
              ConsentManager.checkInitialized(diagnostics);
              diagnostics.logger.error(ex, "Failed to send storage consent settings to the service");
            }
          }
          break;
        }
    }
  }
}
