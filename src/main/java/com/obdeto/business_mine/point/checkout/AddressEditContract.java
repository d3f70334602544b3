/*
 * Turns an address edit screen into an ActivityResultContract that starts AddressEditActivity.
 * When the screen returns, it reads the "key_address" extra back as an AddressEntity, or gives
 * null if there is no usable result.
 */
package com.obdeto.business_mine.point.checkout;

import android.content.Context;
import android.content.Intent;

import com.transsion.oraimostore.module.mine.view.AddressEditActivity;
import com.garvevio.java_data.entity.AddressEntity;

import java.io.Serializable;

import androidx.activity.result.contract.ActivityResultContract;

public final class AddressEditContract extends ActivityResultContract<AddressEntity, AddressEntity> {
    @Override
    public Intent createIntent(Context context, AddressEntity input) {
        return new Intent(context, AddressEditActivity.class);
    }

    @Override
    public AddressEntity parseResult(int resultCode, Intent intent) {
        AddressEntity addressEntity = null;
        // -1 is Activity.RESULT_OK, so a cancelled screen or a missing intent yields null. An
        // extra of any other type also yields null.
        if (resultCode != -1 || intent == null) {
            return null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("key_address");
        if (serializableExtra instanceof AddressEntity) {
            addressEntity = (AddressEntity) serializableExtra;
        }
        return addressEntity;
    }
}
