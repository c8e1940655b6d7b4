package tai.mengzhu.circle.adapter;

/** The filters of the photo editor, with the selected one readable. */
public class FilterAdapter2 extends FilterAdapter {

    public int getSelectedPosition() {
        return selected;
    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }
}
