package chart.format;

import com.github.mikephil.charting.components.AxisBase;

import java.util.Collection;

public class LabelAxisFormatter implements AxisValueFormatter {

    public String[] labels = new String[]{};
    public int labelCount = 0;

    public LabelAxisFormatter() {
    }

    public String[] getLabels() {
        return labels;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getAxisLabel(float value, AxisBase axis) {

        int intValue = Math.round(value);
        // A label is returned only when rounding and truncation agree: 2.0 and 2.4 give labels[2],
        // and 2.6 gives "" because it rounds to 3 but truncates to 2.
        if (intValue >= 0 && intValue < labelCount && intValue == (int) value) {
            return labels[intValue];
        } else {
            return "";
        }
    }

    public void setLabels(String[] labels) {
        // Null becomes an empty array, so labelCount is 0 and every lookup returns "".
        if (labels == null) labels = new String[0];
        this.labels = labels;
        this.labelCount = labels.length;
    }

    /**
     * if there is no label matching the given position, empty String is returned.
     * index < 0 and >= labels.length always return empty String.
     *
     * @param labels array of labels
     */
    public LabelAxisFormatter(String[] labels) {
        if (labels != null) setLabels(labels);
    }

    /**
     * if there is no label matching the given position, empty String is returned.
     * index < 0 and >= labels.length always return empty String.
     *
     * @param labels list of labels
     */
    public LabelAxisFormatter(Collection<String> labels) {
        if (labels != null) setLabels(labels.toArray(new String[labels.size()]));
    }

}
