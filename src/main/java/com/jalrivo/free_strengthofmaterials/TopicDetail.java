package com.jalrivo.free_strengthofmaterials;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the topic that TopicAdapter opened, read from the extras "job_id" and "job_name".
 */
public class TopicDetail extends Activity {

    protected String jobId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.topic_detail);
        jobId = getIntent().getStringExtra("job_id");
        String jobName = getIntent().getStringExtra("job_name");
        setTitle(jobName);
        ((TextView) findViewById(R.id.topic_name)).setText(jobName);
    }
}
