/*
 * Shows a dialog listing audio quality choices, either for streaming, with separate mobile data
 * and Wi-Fi sections, or for downloads, as chosen by the type argument that newInstance stores.
 * onCreateView finds the title and list views, and onActivityCreated then reads the type, sets the
 * title and fills the adapter with Item rows. Tapping an option passes its level to AudioConfig
 * and redraws the ticks. Stream options also post a player action on RxBus, and then the dialog
 * dismisses itself. When the view is destroyed, the optional Callback is told.
 */
package com.ralvolin.moov.fragment.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.activities.running.running.service.event.PlayerActionEvent;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.service.audio.AudioConfig;

import java.util.ArrayList;
import java.util.List;

public class AudioQualityDialog extends DialogFragment {
    /**
     * STREAM and DOWNLOAD are the two type values that fill the list; any other value leaves the
     * list empty and still shows the download title, because the title test only checks for
     * STREAM.
     */
    public static final int STREAM = 0;
    public static final int DOWNLOAD = 1;

    /**
     * Bundle key under which newInstance stores the type and onActivityCreated reads it back.
     */
    private static final String KEY_ARGS_TYPE = "KEY_ARGS_TYPE";

    private TextView mTitle;
    private ListView mListView;
    private CustomAdapter mAdapter;
    /**
     * Optional listener set through callback(); when it is null, onDestroyView skips the notice.
     */
    protected Callback mCallback;

    /**
     * The type travels in the arguments Bundle rather than a field, so the framework can restore
     * it when it recreates the fragment.
     */
    public static AudioQualityDialog newInstance(int type) {

        AudioQualityDialog fragment = new AudioQualityDialog();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ARGS_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps field-only state such as mCallback and mAdapter when the
        // activity is recreated, since neither is saved in the arguments.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before the dialog's content is set, which DialogFragment does
        // later in onActivityCreated. For that reason it is done here, on the freshly created
        // dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // STREAM is the default. If getArguments() returns null, as for an instance built without
        // newInstance, the call throws and the catch keeps this default.
        int type = STREAM;
        try {
            type = getArguments().getInt(KEY_ARGS_TYPE, STREAM);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This relies on mTitle and mListView, which onCreateView assigned earlier in the fragment
        // lifecycle.
        mTitle.setText(type == STREAM ? R.string.setting_audio_quality_stream :
                R.string.setting_audio_quality_download);

        List<Item> list = new ArrayList<>();

        // List order is display order. For STREAM that is the mobile data header and its three
        // levels, the Wi-Fi header and its three, then two footers: 10 rows. For DOWNLOAD it is
        // three levels and the same two footers: 5 rows.
        switch (type) {
            case STREAM:
                list.add(Item.MOBILE_DATA_HEADER);
                list.add(Item.MOBILE_DATA_128kbps);
                list.add(Item.MOBILE_DATA_320kbps);
                list.add(Item.MOBILE_DATA_16bits);
                list.add(Item.WIFI_HEADER);
                list.add(Item.WIFI_128kbps);
                list.add(Item.WIFI_320kbps);
                list.add(Item.WIFI_16bits);
                list.add(Item.LOSSLESS_FOOTER);
                list.add(Item.FOOTER);
                break;

            case DOWNLOAD:
                list.add(Item.DOWNLOAD_128kbps);
                list.add(Item.DOWNLOAD_320kbps);
                list.add(Item.DOWNLOAD_16bits);
                list.add(Item.LOSSLESS_FOOTER);
                list.add(Item.FOOTER);
                break;
        }

        // A new adapter is built whenever the activity is created, and every bind reads
        // AudioConfig again, so the ticks show the stored levels.
        mAdapter = new CustomAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting_audio_quality, container, false);

        mTitle = (TextView) view.findViewById(R.id.audio_quality_title);
        mListView = (ListView) view.findViewById(R.id.audio_quality_recycler_view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Runs whenever the dialog's view is torn down, which includes the dismissal that follows
        // a tap on an option.
        if (mCallback != null)
            mCallback.onDismiss(this);
    }

    /**
     * Only the Wi-Fi and mobile data rows call this; download rows post nothing.
     */
    private void sendPlayActionEvent(int action) {

        RxBus.getDefault().send(new PlayerActionEvent(action));
    }

    /**
     * Adapter with two layouts. Rows whose Item viewType is 1 or 2 use the gray header layout with
     * a HeaderViewHolder, and all other rows use the item layout with an ItemViewHolder holding a
     * tick and a label. The holder is kept as the row view's tag, so recycled rows skip
     * findViewById.
     */
    private class CustomAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<Item> mData;

        private class ViewHolder {
            View itemView;

            public ViewHolder(View itemView) {
                this.itemView = itemView;
            }
        }

        private class HeaderViewHolder extends ViewHolder {
            TextView mText;

            public HeaderViewHolder(View itemView) {
                super(itemView);

                mText = (TextView) itemView.findViewById(R.id.txtTitle);
            }
        }

        private class ItemViewHolder extends ViewHolder {
            ImageView mTick;
            TextView mText;

            public ItemViewHolder(View itemView) {
                super(itemView);

                mTick = (ImageView) itemView.findViewById(R.id.tick);
                mText = (TextView) itemView.findViewById(R.id.txt);
            }
        }

        public CustomAdapter(Context context, List<Item> list) {
            mInflater = LayoutInflater.from(context);
            mData = list;
        }

        @Override
        public int getCount() {
            try {
                // mData is set in the constructor, so this fails only if a null list was passed;
                // the catch then reports 0 rows.
                return mData.size();
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself, not the Item.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getViewTypeCount() {
            // getItemViewType must return a value below this count, because ListView keeps one
            // recycle pool per type; Item uses 0, 1 and 2.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {

            try {
                // Falls back to 0, the selectable item layout, if the position is out of range.
                return mData.get(position).viewType;
            } catch (Exception ex) {
                ex.printStackTrace();
                return 0;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            int type = getItemViewType(position);
            // When a row is reused, ListView hands back a view of the same type, so the holder in
            // the tag matches the cast done below.
            if (convertView == null) {
                switch (type) {
                    case 1:
                    case 2:
                        convertView = mInflater.inflate(R.layout.fragment_setting_listitem_gray_large, parent, false);
                        holder = new HeaderViewHolder(convertView);
                        break;
                    default:
                        convertView = mInflater.inflate(R.layout.fragment_setting_listitem, parent, false);
                        holder = new ItemViewHolder(convertView);
                        break;
                }
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // quality levels: 0 = 128kbps, 1 = 320kbps, 2 = 16bits lossless
            // player actions: 16 = wifi quality changed, 17 = mobile data quality changed
            Item item = mData.get(position);
            // Type 0 rows get text, a tick and a click listener. Types 1 and 2 share the header
            // layout and differ only in the string set for their Item.
            switch (type) {
                case 0:
                    ItemViewHolder vh = (ItemViewHolder) holder;
                    switch (item) {
                        case WIFI_128kbps:
                            vh.mText.setText(R.string.setting_audio_quality_128kbps);
                            // The tick shows only on the row whose level equals the stored Wi-Fi
                            // level. For example, a stored 1 ticks the 320kbps row and hides the
                            // 128kbps and 16bits rows. INVISIBLE keeps the tick's space, so labels
                            // stay aligned.
                            vh.mTick.setVisibility(AudioConfig.getQualityWifi() == 0 ?
                                    View.VISIBLE : View.INVISIBLE);
                            // The listener is set again on every bind because a recycled row may
                            // last have shown a different Item.
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityWifi(0);
                                    // Redraws every visible row, so the tick moves to the chosen
                                    // level.
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(16);
                                    // Unlike dismiss, which throws once the host's state is saved,
                                    // this still closes the dialog in that case.
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case WIFI_320kbps:
                            vh.mText.setText(R.string.setting_audio_quality_320kbps);
                            vh.mTick.setVisibility(AudioConfig.getQualityWifi() == 1 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityWifi(1);
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(16);
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case WIFI_16bits:
                            vh.mText.setText(R.string.setting_audio_quality_16bits);
                            vh.mTick.setVisibility(AudioConfig.getQualityWifi() == 2 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityWifi(2);
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(16);
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        // Mobile data rows work like the Wi-Fi rows, but they read and write the
                        // mobile data level and send the other player action.
                        case MOBILE_DATA_128kbps:
                            vh.mText.setText(R.string.setting_audio_quality_128kbps);
                            vh.mTick.setVisibility(AudioConfig.getQualityMobileData() == 0 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityMobileData(0);
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(17);
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case MOBILE_DATA_320kbps:
                            vh.mText.setText(R.string.setting_audio_quality_320kbps);
                            vh.mTick.setVisibility(AudioConfig.getQualityMobileData() == 1 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityMobileData(1);
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(17);
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case MOBILE_DATA_16bits:
                            vh.mText.setText(R.string.setting_audio_quality_16bits);
                            vh.mTick.setVisibility(AudioConfig.getQualityMobileData() == 2 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityMobileData(2);
                                    notifyDataSetChanged();
                                    sendPlayActionEvent(17);
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        // Download rows change only the download level and post no player action
                        // before dismissing.
                        case DOWNLOAD_128kbps:
                            vh.mText.setText(R.string.setting_audio_quality_128kbps);
                            vh.mTick.setVisibility(AudioConfig.getQualityDownload() == 0 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityDownload(0);
                                    notifyDataSetChanged();
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case DOWNLOAD_320kbps:
                            vh.mText.setText(R.string.setting_audio_quality_320kbps);
                            vh.mTick.setVisibility(AudioConfig.getQualityDownload() == 1 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityDownload(1);
                                    notifyDataSetChanged();
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;

                        case DOWNLOAD_16bits:
                            vh.mText.setText(R.string.setting_audio_quality_16bits);
                            vh.mTick.setVisibility(AudioConfig.getQualityDownload() == 2 ?
                                    View.VISIBLE : View.INVISIBLE);
                            vh.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    AudioConfig.setQualityDownload(2);
                                    notifyDataSetChanged();
                                    dismissAllowingStateLoss();
                                }
                            });
                            break;
                    }
                    break;
                case 1:
                case 2:
                    HeaderViewHolder vh2 = (HeaderViewHolder) holder;
                    // Footers reuse the header layout; only the hint string differs.
                    switch (item) {
                        case MOBILE_DATA_HEADER:
                            vh2.mText.setText(R.string.setting_audio_quality_mobile_data);
                            break;

                        case WIFI_HEADER:
                            vh2.mText.setText(R.string.setting_audio_quality_wifi);
                            break;

                        case LOSSLESS_FOOTER:
                            vh2.mText.setText(R.string.setting_audio_quality_hint1);
                            break;

                        case FOOTER:
                            vh2.mText.setText(R.string.setting_audio_quality_hint2);
                            break;
                    }
                    break;
            }

            return convertView;
        }


    }

    /**
     * Returns this so it can be chained, e.g. AudioQualityDialog.newInstance(STREAM).callback(cb).
     * The callback is held only in the field, not in the arguments.
     */
    public AudioQualityDialog callback(Callback callback) {

        mCallback = callback;
        return this;
    }

    /**
     * viewType is the adapter row type: 0 for selectable levels, 1 for section headers, 2 for
     * footers. The order of the constants does not matter, because rows follow the list built in
     * onActivityCreated.
     */
    private enum Item {
        MOBILE_DATA_128kbps(0),
        MOBILE_DATA_320kbps(0),
        MOBILE_DATA_16bits(0),

        WIFI_128kbps(0),
        WIFI_320kbps(0),
        WIFI_16bits(0),

        DOWNLOAD_128kbps(0),
        DOWNLOAD_320kbps(0),
        DOWNLOAD_16bits(0),

        MOBILE_DATA_HEADER(1),
        LOSSLESS_FOOTER(2),
        FOOTER(2),
        WIFI_HEADER(1);

        int viewType;

        Item(int type) {
            viewType = type;
        }
    }

    public interface Callback {
        /**
         * Receives the dialog itself, called from onDestroyView.
         */
        void onDismiss(AudioQualityDialog dialog);
    }
}
