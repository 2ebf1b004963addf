/*
 * Shows a chat thread as a list whose items are chat messages or other objects. Each item's type
 * comes from whether its sender matches the signed-in user's id. onCreateViewHolder picks a layout
 * for that type, and onBindViewHolder fills the avatar and text of chat-message rows.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tortator.music.R;
import com.tortator.music.adapter.holder.ItemMessageHolder;
import com.google.firebase.auth.FirebaseAuth;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Holds ChatMessage and other objects side by side. The adapter keeps the owner's list by
     * reference, so changes the owner makes show only after a notify call.
     */
    private List<Object> messages;
    public final int viewTypeSelf = 0;
    public final int viewTypeOther = 1;
    public final int viewTypeExtra = 2;

    public ChatMessageAdapter(Context context, List<Object> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * A message from the signed-in user gets viewTypeSelf and any other ChatMessage gets
     * viewTypeOther. Items that are not a ChatMessage get viewTypeExtra and are not bound. A user
     * must be signed in whenever a ChatMessage row is typed.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = messages.get(position);
        if (item instanceof ChatMessage) {
            String uid = ((ChatMessage) item).getFrom();
            String my_uid = FirebaseAuth.getInstance().getCurrentUser().getUid();

            if (uid.equals(my_uid))
                return viewTypeSelf;
            else
                return viewTypeOther;
        } else
            return viewTypeExtra;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed here from the same item rather than read from the holder. That
        // way a self or other row is cast to ChatMessage and ItemMessageHolder only when
        // getItemViewType found a ChatMessage.
        int viewType = getItemViewType(position);
        Object item = messages.get(position);
        switch (viewType) {
            case viewTypeSelf:
            case viewTypeOther:
                ChatMessage chatMessage = (ChatMessage) item;
                ItemMessageHolder viewHolder = (ItemMessageHolder) holder;
                // Glide shows the default avatar as a placeholder while the sender's image is
                // loading.
                Glide.with(context)
                        .load(chatMessage.getAvatar())
                        .apply(new RequestOptions().placeholder(R.drawable.default_avatar))
                        .into(viewHolder.getAvatarView());
                viewHolder.getContentView().setText(chatMessage.getContent());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v;
        switch (viewType) {
            case viewTypeSelf:
                v = LayoutInflater.from(context).inflate(R.layout.rc_item_message_user, viewGroup, false);
                break;
            // Extra rows reuse the friend layout and get an ItemMessageHolder like message rows,
            // but onBindViewHolder matches no case for them and leaves them as inflated.
            case viewTypeExtra:
                v = LayoutInflater.from(context).inflate(R.layout.rc_item_message_friend, viewGroup, false);
                break;
            case viewTypeOther:
                v = LayoutInflater.from(context).inflate(R.layout.rc_item_message_friend, viewGroup, false);
                break;
            default:
                v = null;
        }
        return new ItemMessageHolder(v);
    }
}
