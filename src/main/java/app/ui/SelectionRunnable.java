/*
 * When run, selects the position captured at construction in host.holder.list, so the selection
 * applies whenever the runnable executes.
 */
package app.ui;

public final class SelectionRunnable implements Runnable {
    public final SelectionHost host;
    public final int position;

    @Override
    public void run() {
        host.holder.list.setSelection(position);
    }

    public SelectionRunnable(SelectionHost host, int position) {
        super();
        this.host = host;
        this.position = position;
    }

}
