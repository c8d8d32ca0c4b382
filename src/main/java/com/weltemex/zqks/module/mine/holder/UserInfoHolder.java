/*
 * Fills a user row with the nickname, join date, avatar, member type and invite or team count.
 * Each text field falls back to "--" when its value is missing, and the avatar falls back to the
 * default icon. The member level picks both the type text and the wording of the count line.
 */
package com.weltemex.zqks.module.mine.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltemex.app.R;
import com.weltemex.zqks.base.utils.ListUtils;
import com.weltemex.zqks.business.account.model.UserInfo;
import com.weltemex.zqks.business.drawable.ImageLoader2;
import com.weltemex.zqks.business.drawable.ImageOptions;
import com.weltemex.zqks.business.utils.DateFormatUtils;

public class UserInfoHolder extends RecyclerView.ViewHolder {


    private TextView mobileView;
    private TextView timeView;
    private TextView userTypeView;
    private TextView countView;
    ImageView avatarView;

    private UserInfo userInfo;

    /**
     * The same default avatar serves as placeholder while loading and as error image when loading
     * fails.
     */
    private ImageOptions avatarOptions = new ImageOptions.ImageOptionsBuilder()
            .placeholder(R.drawable.icon_default_avatar)
            .error(R.drawable.icon_default_avatar)
            .build();;

    public UserInfoHolder(View itemView, int viewType) {
        super(itemView);
        mobileView =  itemView.findViewById(R.id.tv_mobile);
        timeView =  itemView.findViewById(R.id.tv_time);
        userTypeView =  itemView.findViewById(R.id.tv_user_type);
        countView =  itemView.findViewById(R.id.tv_count);
        avatarView =  itemView.findViewById(R.id.img_avatar);
    }

    public void bind(UserInfo userInfo) {
        this.userInfo = userInfo;

        // The nickname, not a phone number, is what goes into `mobileView`.
        if (ListUtils.isNotEmpty(userInfo.getNickname())) {
            mobileView.setText(userInfo.getNickname());
        } else {
            mobileView.setText("--");
        }

        if (ListUtils.isNotEmpty(userInfo.getCreateTime())) {
            timeView.setText(DateFormatUtils.formatDateTime(userInfo.getCreateTime()));
        } else {
            timeView.setText("--");
        }

        // With no avatar URL, the default icon is set directly instead of calling the loader. This
        // also replaces any image left in a recycled row.
        if (!TextUtils.isEmpty(userInfo.getAvatar())) {
            ImageLoader2.display(itemView.getContext(), avatarView, userInfo.getAvatar(), avatarOptions);
        } else {
            avatarView.setImageResource(R.drawable.icon_default_avatar);
        }

        // Levels 0 and 1 label the count as invitations and level 2 as team size. For example,
        // `fansNum` 15 gives "邀请15人" at level 1 and "团队15人" at level 2.
        if (userInfo.getMemberLevel() == 1 || userInfo.getMemberLevel() == 0) {
            userTypeView.setText(userInfo.getMemberName());
            countView.setText("邀请" + userInfo.getFansNum() + "人");
        } else if (userInfo.getMemberLevel() == 2) {
            userTypeView.setText(userInfo.getMemberName());
            countView.setText("团队" + userInfo.getFansNum() + "人");
        } else {
            userTypeView.setText("--");
            countView.setText("--");
        }
    }

}
