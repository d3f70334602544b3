/*
 * Sends invoice requests through ShopRequests and reports their outcomes to the view with
 * sendData2View. Each public method does nothing when isNetworkEnable() is false, so in that case
 * no message reaches the view. Every failure callback calls super.onRequestFailed first and then
 * sends LiveDataMessage(code, message, ""). Successes send a typed message, the invoice list, or
 * start a reload.
 */
package unnamed;

import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.entity.LiveDataType;

import java.util.ArrayList;
import java.util.List;

public class InvoicePresenter extends BaseNetViewModel {
    /**
     * The single id is wrapped in a one-element list so the batch delete call serves this case
     * too; success posts delete_invoice_success with a null payload.
     */
    public void deleteInvoice(long invoiceId) {
        if (isNetworkEnable()) {
            ArrayList ids = new ArrayList();
            ids.add(Long.valueOf(invoiceId));
            ShopRequests.deleteInvoiceBatch(ids, new BaseNetCallback() {
                @Override
                public void onSuccess(Object data) {
                    Logger.log("deleteInvoice onSuccess");
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(LiveDataType.delete_invoice_success, null));
                }

                @Override
                public void onRequestFailed(int code, String message) {
                    super.onRequestFailed(code, message);
                    Logger.log("deleteInvoice onFailed : " + code + ", " + message);
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(code, message, ""));
                }
            });
        }
    }

    /**
     * Only entries with selected set are sent. Example: ids 5, 7 and 9 with only 7 selected send
     * [7]; a null or empty list, or one with nothing selected, sends -1 to the view and makes no
     * request.
     */
    public void deleteSelectedInvoices(List<InvoiceEntity> list) {
        if (isNetworkEnable()) {
            if (list == null || list.isEmpty()) {
                sendData2View(-1);
                return;
            }
            ArrayList ids = new ArrayList();
            for (InvoiceEntity invoiceEntity : list) {
                if (invoiceEntity.selected) {
                    ids.add(Long.valueOf(invoiceEntity.id));
                }
            }
            if (ids.isEmpty()) {
                sendData2View(-1);
            } else {
                ShopRequests.deleteInvoiceBatch(ids, new BaseNetCallback() {
                    @Override
                    public void onSuccess(Object data) {
                        Logger.log("deleteInvoice onSuccess");
                        // Success posts no delete message; it reloads instead, and loadInvoices
                        // checks isNetworkEnable() again before sending the refreshed list as
                        // LiveDataMessage(0, list).
                        InvoicePresenter.this.loadInvoices();
                    }

                    @Override
                    public void onRequestFailed(int code, String message) {
                        super.onRequestFailed(code, message);
                        Logger.log("deleteInvoice onFailed : " + code + ", " + message);
                        InvoicePresenter.this.sendData2View(new LiveDataMessage(code, message, ""));
                    }
                });
            }
        }
    }

    public void loadInvoices() {
        if (isNetworkEnable()) {
            ShopRequests.getInvoices(new BaseNetCallback() {
                @Override
                public void onRequestFailed(int code, String message) {
                    super.onRequestFailed(code, message);
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(code, message, ""));
                }

                public void handleSuccess(List<InvoiceEntity> list) {
                    // A code of 0 tags the list result, and the list is passed on exactly as the
                    // request returned it.
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(0, list));
                }

                @Override
                public void onSuccess(Object data) {
                    // The raw data is cast to List, so a payload of any other type throws
                    // ClassCastException here.
                    handleSuccess((List) data);
                }
            });
        }
    }

    /**
     * One callback serves both create and update, so either way the view receives
     * add_invoice_success with the entity the request returned.
     */
    public void saveInvoice(InvoiceEntity invoiceEntity) {
        if (isNetworkEnable()) {
            BaseNetCallback callback = new BaseNetCallback() {
                public void handleSuccess(InvoiceEntity invoiceEntity2) {
                    Logger.log("saveInvoice onSuccess");
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(LiveDataType.add_invoice_success, invoiceEntity2));
                }

                @Override
                public void onSuccess(Object data) {
                    handleSuccess((InvoiceEntity) data);
                }

                @Override
                public void onRequestFailed(int code, String message) {
                    super.onRequestFailed(code, message);
                    Logger.log("saveInvoice onFailed : " + code + ", " + message);
                    InvoicePresenter.this.sendData2View(new LiveDataMessage(code, message, ""));
                }
            };
            // An id of -1 marks an invoice that has not been stored yet
            if (invoiceEntity.id == -1) {
                ShopRequests.submitInvoice(invoiceEntity, callback);
            } else {
                ShopRequests.updateInvoice(invoiceEntity, callback);
            }
        }
    }
}
