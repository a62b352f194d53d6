/*
 * Delete callback that refreshes the given screen once the parent has reported success or failure;
 * the refresh runs even when the server answers false.
 */
package solrono.fwk.mvpe.event.async;

import solrono.fwk.mvpe.view.IRefresh;

public class DeleteBeanAsyncCallBack extends DeleteButtonAsyncCallBack {
    /** mon panel */
    private final IRefresh screen;

    public DeleteBeanAsyncCallBack(IRefresh pScreen) {
        this.screen = pScreen;
    }

    @Override
    public void onSuccess(Boolean deleted) {
        super.onSuccess(deleted);
        this.screen.refresh();
    }
}
