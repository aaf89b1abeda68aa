/*
 * Lists tag schemas, each as a title and a row of generated cells. A row is highlighted when its
 * column equals the current schema tag. That tag is read from QueryPreferences when the adapter is
 * built. Tapping a row stores its column through setSchemaTag, updates the field and redraws every
 * row, so the highlight moves to the rows with the new column.
 */
package scout.instat.clicker.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.TagSchema.TagSchema;
import scout.instat.clicker.preferences.QueryPreferences;

public class TagSchemaAdapter extends RecyclerView.Adapter<TagSchemaAdapter.ViewHolder> {
    private List<TagSchema> list;
    private QueryPreferences queryPreferences;
    /**
     * Copy of the stored schema tag, compared against each item's column during binding.
     */
    private int schemaTag;

    public TagSchemaAdapter(List<TagSchema> list) {
        this.list = list;
        queryPreferences = App.getApp().getComponentsHolder().getAppComponent().getQueryPreferences();
        schemaTag = queryPreferences.getSchemaTag();
    }

    public void setSchemaTag(int schemaTag) {
        queryPreferences.setSchemaTag(schemaTag);
        this.schemaTag = schemaTag;
        notifyDataSetChanged();
    }

    @Override
    public TagSchemaAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.adapter_tag_schema, viewGroup, false);
        TagSchemaAdapter.ViewHolder viewHolder = new TagSchemaAdapter.ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final TagSchemaAdapter.ViewHolder holder, final int position) {
        final TagSchema item = list.get(position);
        Context context = holder.txtTitle.getContext();

        holder.txtTitle.setText(item.getTitle());

        // txtSchema serves as the template cell: each generated cell reuses its layout params and
        // so gets the same size.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.txtSchema.getLayoutParams();
        if (item.getColum() == schemaTag) {
            holder.txtTitle.setBackgroundResource(R.drawable.player_number_background_active);
            holder.txtTitle.setTextColor(App.getApp().getResources().getColor(R.color.white_color));
        } else {
            holder.txtTitle.setBackground(null);
            holder.txtTitle.setTextColor(App.getApp().getResources().getColor(R.color.player_number_color));
        }

        // A recycled row drops the cells of the schema it showed before, keeping only its template
        // child, so the cells are generated for this item.
        holder.llSchemaSetting.removeViews(1, holder.llSchemaSetting.getChildCount() - 1);
        // Adds one cell per value in the item's list, in list order, each with 14 sp centred text
        // and the inactive border.
        for (Integer i : item.getList()) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(14);
            textView.setText(i);
            textView.setVisibility(View.VISIBLE);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.grid_border_inactive);
            holder.llSchemaSetting.addView(textView);
        }

        // The tap saves the column to preferences as well as redrawing, so the choice outlives
        // this adapter.
        holder.rlSchema.setOnClickListener(view -> {
            setSchemaTag(item.getColum());
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (list == null) {
            return 0;
        }

        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtTitle, txtSchema;
        LinearLayout llSchemaSetting;
        RelativeLayout rlSchema;

        public ViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSchema = (TextView) itemView.findViewById(R.id.txtSchema);
            llSchemaSetting = (LinearLayout) itemView.findViewById(R.id.llSchemaSetting);
            rlSchema = (RelativeLayout) itemView.findViewById(R.id.rlSchema);
        }
    }
}
