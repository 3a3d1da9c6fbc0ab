/*
 * Binds a list of notifications into a RecyclerView whose first row is a header with a count and
 * whose other rows show either a price-drop card or a cover image. getItemViewType makes position
 * 0 the header and every other position an item, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder reads list.get(position) for item rows, so element 0 feeds no item row.
 * Taps go to the listener set through SetOnItemClickListener, with the row position as the second
 * argument. date1 and date2 are fields shared across binds; they hold the two days compared for
 * the elapsed-time label.
 */
package com.belmetor.hook.ui.profile;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmetor.hook.R;
import com.belmetor.hook.data.model.notification.NotificationOutputModel;
import com.belmetor.hook.utils.RecyclerItemClickListener;
import com.belmetor.hook.utils.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder; any other value
     * makes onCreateViewHolder throw.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Receives taps from cover images, price-drop cards and the header. It is set after
     * construction through SetOnItemClickListener.
     */
    RecyclerItemClickListener.OnItemClickListener mItemClickListener;
    private List<NotificationOutputModel.Notification> list = new ArrayList<>();
    private Context mContext;
    /**
     * date1 is the notification's day and date2 is today, both at midnight. Because they are
     * fields, a failed parse leaves the value from an earlier bind in place.
     */
    private Date date1, date2;

    public NotificationAdapter(List<NotificationOutputModel.Notification> list, Context mContext) {
        this.mContext = mContext;
        this.list = list;
    }

    public void SetOnItemClickListener(final RecyclerItemClickListener.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == TYPE_ITEM) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.profile_notification_item, parent, false);
            vh = new VH(v);
        } else if (viewType == TYPE_HEADER) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.header_total_items, parent, false);
            vh = new SectionViewHolder(v);
        } else {
            // Reached only if getItemViewType returns a type that has no layout here.
            throw new RuntimeException("there is no type that matches the type " + viewType + "make sure your using types correctly");
        }
        return vh;
    }

    @Override
    public int getItemCount() {
        // The header counts as a row and takes position 0, the same index as list element 0. So n
        // elements give n rows, with n minus 1 items shown and n minus 1 as the header's count.
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof VH) {
            if (list.get(position) != null && list.size() > 0) {
                // Notifications of type item, in any letter case, are product notifications; every
                // other type is shown as a cover image.
                if (list.get(position).getType().equalsIgnoreCase("item")) {
                    // A discount other than the string 0 selects the price-drop card. A discount
                    // of 0 hides both the card and the image, so the row shows neither.
                    if (!list.get(position).getDiscount().equals("0")) {
                        ((VH) holder).imageView.setVisibility(View.GONE);
                        ((VH) holder).pricedrop.setVisibility(View.VISIBLE);

                        // With an empty product image URL, both the card and the image are hidden;
                        // the texts below are still set on the hidden card.
                        if (!list.get(position).getProductImageUrl().isEmpty()) {
                            // Glide loads the image asynchronously and shows the placeholder
                            // drawable until the image arrives.
                            Glide.with(mContext).load(list.get(position).getProductImageUrl())
                                    .placeholder(R.drawable.discover_place_holder).into(((VH) holder).productImage);

                        } else {
                            ((VH) holder).pricedrop.setVisibility(View.GONE);
                            ((VH) holder).imageView.setVisibility(View.GONE);
                        }
                        ((VH) holder).offerButton.setText(list.get(position).getDiscountPercentage() + " % OFF");
                        ((VH) holder).tv_product_name.setText(list.get(position).getDescription());
                        ((VH) holder).tv_old_price.setText(" $" + list.get(position).getActualPrice());
                        ((VH) holder).tv_old_price.setPaintFlags(((VH) holder).tv_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                        ((VH) holder).tv_current_price.setText(" $" + list.get(position).getDiscountedPrice());

                        // Today is formatted as yyyy-MM-dd and parsed back, which drops the time
                        // of day, so date2 is the start of today in the default time zone.
                        Date todayDate = new Date();
                        String dateToStr = new SimpleDateFormat("yyyy-MM-dd").format(todayDate);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date2 = dateFormat.parse(dateToStr);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The notification date is split at T, so for a value with a date part, a
                        // T and a time part, delims[0] is the date part. A value with no T stays
                        // whole in delims[0].
                        String[] delims = list.get(position).getNotificationDate().split("T");

                        String time = delims[0].trim();
                        String second = delims[delims.length - 1];
                        SimpleDateFormat dateFormatObj = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            // Only the yyyy-MM-dd part is parsed, so date1 is also at midnight and
                            // the label compares whole days.
                            date1 = dateFormatObj.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        ((VH) holder).notificationtime.setText(Utilities.CalculateTimeDiff(date2, date1));

                        ((VH) holder).pricedrop.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // position is captured when the row is bound, so the listener gets
                                // the position from the last bind.
                                mItemClickListener.onItemClick(v, position);
                            }
                        });
                        // Unread notifications show the new label; read ones hide it.
                        if (list.get(position).getRead() == false) {
                            ((VH) holder).new_label_pricedrop.setVisibility(View.VISIBLE);
                        } else {
                            ((VH) holder).new_label_pricedrop.setVisibility(View.GONE);
                        }
                    } else {
                        ((VH) holder).imageView.setVisibility(View.GONE);
                        ((VH) holder).pricedrop.setVisibility(View.GONE);
                    }
                } else {
                    ((VH) holder).pricedrop.setVisibility(View.GONE);
                    ((VH) holder).imageView.setVisibility(View.VISIBLE);
                    // An empty cover URL hides both the image and the card. Otherwise the cover
                    // path is appended to a fixed base address before loading.
                    if (!list.get(position).getCoverImageUrl().isEmpty()) {
                        Glide.with(mContext).load("http://images.example/" + (list.get(position).getCoverImageUrl()))
                                .placeholder(R.drawable.discover_place_holder).into(((VH) holder).imageView);

                    } else {
                        ((VH) holder).imageView.setVisibility(View.GONE);
                        ((VH) holder).pricedrop.setVisibility(View.GONE);
                    }

                    if (list.get(position).getRead() == false) {
                        ((VH) holder).new_label_pricedrop.setVisibility(View.VISIBLE);
                    } else {
                        ((VH) holder).new_label_pricedrop.setVisibility(View.GONE);
                    }
                    ((VH) holder).imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemClickListener.onItemClick(v, position);
                        }
                    });
                }
            }

        } else if (holder instanceof SectionViewHolder) {
            ((SectionViewHolder) holder).hideSectionDayText();
            ((SectionViewHolder) holder).setTotalCountTV(String.valueOf(list.size() - 1));
        }
    }

    /**
     * Holds the views of one notification row, looked up once in the constructor. Each row holds
     * both the price-drop card and the cover image, and onBindViewHolder shows at most one of
     * them.
     */
    public static class VH extends RecyclerView.ViewHolder {
        RelativeLayout notificationRowItems;
        private ImageView imageView, productImage, new_label_story, new_label_pricedrop;
        private LinearLayout pricedrop;
        private TextView tv_product_name, tv_old_price, tv_current_price, notificationtime;
        private ImageView iv_product;
        private TextView tv_offer;
        private Button offerButton;

        public VH(View v) {
            super(v);
            imageView = v.findViewById(R.id.notification_image);
            pricedrop = v.findViewById(R.id.pricedrop);
            productImage = v.findViewById(R.id.iv_product);
            offerButton = v.findViewById(R.id.btn_view);
            tv_product_name = v.findViewById(R.id.tv_product_name);
            tv_old_price = v.findViewById(R.id.tv_old_price);
            tv_current_price = v.findViewById(R.id.tv_current_price);
            notificationtime = v.findViewById(R.id.notificationtime);
            new_label_story = v.findViewById(R.id.new_label_story);
            new_label_pricedrop = v.findViewById(R.id.new_label_pricedrop);
            notificationRowItems = v.findViewById(R.id.notificationRowItems);
        }
    }

    /**
     * The header row. Its whole view is clickable and reports getAdapterPosition to the listener.
     * When bound, it hides its day text and shows list.size() minus 1 as the count.
     */
    public class SectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView sectionDayTV;
        private TextView totalCountTV;
        private TextView totalTV;


        public SectionViewHolder(View view) {
            super(view);
            sectionDayTV = (TextView) view.findViewById(R.id.section_day_text);
            totalCountTV = (TextView) view.findViewById(R.id.total_count_tv);
            totalTV = (TextView) view.findViewById(R.id.total_text);
            view.setOnClickListener(this);
        }


        public void hideSectionDayText() {
            sectionDayTV.setVisibility(View.GONE);
        }

        @Override
        public void onClick(View v) {
            // A header tap before SetOnItemClickListener has been called does nothing.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void setTotalCountTV(String count) {
            totalCountTV.setText(count);
        }
    }

}
