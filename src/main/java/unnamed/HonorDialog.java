/*
 * Shows the honor card from a list of OrderShare entries passed through fragment arguments:
 * newInstance stores the list, and onCreateView reads it back, lists every entry as a rank row and
 * fills the header from the first entry only. qrCode draws that entry's detail_url as a QR bitmap
 * pixel by pixel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garvevio.java_data.entity.response.OrderShare;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.ArrayList;

/**
 * The sales-rank ("honor") card of ordered products: the ranks in a list, the first product's
 * name, attributes, image and a QR code of its page; close dismisses it.
 */
public class HonorDialog extends DialogFragment {
    private static final String KEY_HONORS = "key_honors";

    public static HonorDialog newInstance(ArrayList<OrderShare> honors) {
        HonorDialog dialog = new HonorDialog();
        Bundle args = new Bundle();
        // Kept as a Serializable argument so the list is restored when the system recreates the
        // fragment.
        args.putSerializable(KEY_HONORS, honors);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogHonorBinding binding = DialogHonorBinding.inflate(inflater, container, false);
        ArrayList<OrderShare> honors = (ArrayList<OrderShare>) requireArguments().getSerializable(KEY_HONORS);
        // A missing list becomes empty: no rows, and the header views below are left as inflated.
        if (honors == null) {
            honors = new ArrayList<>();
        }
        // honors is reassigned above, so the anonymous adapter captures this final copy instead.
        final ArrayList<OrderShare> rows = honors;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Rank 3 with title T shows as "#3  T", with two spaces between.
                OrderShare share = rows.get(position);
                ((TextView) holder.itemView).setText("#" + share.sale_rank + "  " + share.sale_rank_title);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
        if (!honors.isEmpty()) {
            OrderShare first = honors.get(0);
            binding.rewardTitle.setText(first.sale_rank_title);
            binding.productName.setText(first.main_title);
            binding.attribute.setText(first.attributeText());
            Glide.with(this).load(first.main_image).into(binding.appLogo);
            // 240 is the bitmap's side in pixels; a null result from qrCode clears the image.
            binding.qrCode.setImageBitmap(qrCode(first.detail_url, 240));
        }
        binding.close.setOnClickListener(v -> dismiss());
        return binding.getRoot();
    }

    /** A black-on-white QR code of the text, or null when there is none. */
    static Bitmap qrCode(String text, int size) {
        // Empty or null text gives no code rather than an encoder error.
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            // The matrix is requested at size by size, so x and y below stay within it; with 240
            // that is 57,600 setPixel calls.
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
            // RGB_565 has no alpha channel, which a black-and-white code does not need.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
