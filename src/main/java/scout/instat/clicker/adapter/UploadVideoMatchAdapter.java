/*
 * Shows one row per FileVideoUpload with its half, track label and length, plus a status area.
 * From isDone and isDoneMarg the status is a check or error icon, a progress bar with transfer
 * text, or an empty placeholder. Rows whose error value is 1 show their error message in a
 * centered toast when the icon is tapped.
 */
package scout.instat.clicker.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import scout.instat.clicker.R;
import scout.instat.clicker.app.App;
import scout.instat.clicker.model.recordingVideo.FileVideoUpload;

public class UploadVideoMatchAdapter extends RecyclerView.Adapter<UploadVideoMatchAdapter.ViewHolder> {
    private List<FileVideoUpload> list;


    public UploadVideoMatchAdapter(List<FileVideoUpload> list) {
        this.list = list;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtHalf, txtTimeFile, txtTrack, txtTransf;
        ProgressBar progress;
        ImageView imgIsDone;

        public ViewHolder(View itemView) {
            super(itemView);
            txtHalf = itemView.findViewById(R.id.txtHalf);
            txtTimeFile = itemView.findViewById(R.id.txtTimeFile);
            txtTrack = itemView.findViewById(R.id.txtTrack);
            imgIsDone = itemView.findViewById(R.id.imgIsDone);
            progress = itemView.findViewById(R.id.progress);
            txtTransf = itemView.findViewById(R.id.txtTransf);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upload_video_match, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {


        final FileVideoUpload model = list.get(position);
        String period = App.getApp().getString(R.string.period);
        holder.txtHalf.setText(model.getHalf() + " " + period);

        holder.txtTrack.setText("дорожка " + model.getAbc());
        // The length is toTS minus fromTS, formatted as hh:mm:ss; for example 3725 shows as
        // "01:02:05".
        int duration = model.getToTS() - model.getFromTS();

        holder.txtTimeFile.setText(String.format("%02d:%02d:%02d", TimeUnit.SECONDS.toHours(duration),
                TimeUnit.SECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(TimeUnit.SECONDS.toHours(duration)),
                duration - TimeUnit.MINUTES.toSeconds(TimeUnit.SECONDS.toMinutes(duration))));
        // When both flags are set the icon shows an error image if error is 1 and a check
        // otherwise; isDone without isDoneMarg shows progress and transfer text, and any other
        // case shows the empty placeholder.
        if (model.isDone() && model.isDoneMarg()) {
            holder.imgIsDone.setVisibility(View.VISIBLE);
            holder.progress.setVisibility(View.GONE);
            holder.txtTransf.setVisibility(View.GONE);
            if (model.getError() == 1) {
                holder.imgIsDone.setImageResource(R.drawable.ic_error_file_red_24dp);
            } else {
                holder.imgIsDone.setImageResource(R.drawable.full_check);
            }
        } else if (model.isDone() && !model.isDoneMarg()) {
            holder.imgIsDone.setVisibility(View.GONE);
            holder.progress.setVisibility(View.VISIBLE);
            holder.txtTransf.setVisibility(View.VISIBLE);
        } else {
            holder.imgIsDone.setVisibility(View.VISIBLE);
            holder.imgIsDone.setImageResource(R.drawable.empty);
            holder.progress.setVisibility(View.GONE);
            holder.txtTransf.setVisibility(View.GONE);
        }
        // The click listener is set or cleared on every bind so a recycled holder never keeps the
        // toast of an earlier failed row.
        if (model.getError() == 1) {
            holder.imgIsDone.setOnClickListener(view -> {
                // The toast is built from the application's base context, so it does not depend on
                // the hosting screen.
                Toast toast = Toast.makeText(App.getApp().getBaseContext(), model.getErrorMessage(), Toast.LENGTH_LONG);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        } else {
            holder.imgIsDone.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

}
