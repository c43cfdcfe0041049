/*
 * Drives drag-to-reorder for a RecyclerView through ItemTouchHelper. getMovementFlags lets items
 * move along the list's axis and records the adapter position the drag starts from. While the
 * finger moves, onMove reports each neighbour swap to the listener, and clearView reports the
 * whole move once the item is released. onChildDraw lifts the dragged item with elevation, and the
 * shared clearPending flag keeps the first frame drawn after release flat. The listener decides
 * whether dragging is allowed at all.
 */
package com.xm.webapp.utils;

import android.graphics.Canvas;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xm.webapp.R;

public class ListItemTouchHelper extends ItemTouchHelper.Callback {

    public final OnItemTouchHelper listener;
    /**
     * Overwritten on every getMovementFlags call; clearView reads it as the position the drag
     * started from.
     */
    public int dragFromPosition;
    public boolean clearPending;
    /**
     * -1 means the elevation has not been read yet; the first lifted frame loads it in pixels from
     * R.dimen.padding_8 and keeps it.
     */
    public int elevation = -1;

    public interface OnItemTouchHelper {
        boolean isDragEnabled();
        /** The drag ended: the item went from fromPosition to toPosition. */
        void onMove(int fromPosition, int toPosition);
        /** While dragging: the item passes over its neighbour. */
        void swapItems(int fromPosition, int toPosition);
    }

    public ListItemTouchHelper(OnItemTouchHelper listener) {
        this.listener = listener;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (!listener.isDragEnabled()) {
            return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        }
        // Any layout manager that is not a LinearLayoutManager leaves the flags at 0, so its items
        // cannot be dragged.
        int movementFlags = 0;
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final int orientation = ((LinearLayoutManager) recyclerView.getLayoutManager()).getOrientation();
            switch (orientation) {
                case LinearLayoutManager.HORIZONTAL:
                    movementFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                    break;
                case LinearLayoutManager.VERTICAL:
                    movementFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    break;
            }
        }
        dragFromPosition = viewHolder.getAdapterPosition();

        return ItemTouchHelper.Callback.makeMovementFlags(movementFlags, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder1) {
        // Positions are read from the two holders at each step, e.g. dragging item 2 down over
        // item 3 calls swapItems(2, 3). Returning true tells ItemTouchHelper the swap was applied.
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = viewHolder1.getAdapterPosition();
        listener.swapItems(fromPosition, toPosition);
        return true;
    }

    /**
     * No swipe direction is ever enabled (getMovementFlags gives swipe flags 0), so nothing swipes.
     */
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // the first draw after the item was released keeps it flat
        if (clearPending) {
            clearPending = false;
        } else {
            if (elevation == -1) {
                elevation = recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.padding_8);
            }

            ViewCompat.setElevation(viewHolder.itemView, elevation);
        }
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Reports the drag as one move from the position captured at its start to the holder's
        // current position, e.g. a drag from 1 ending at 4 calls onMove(1, 4). The item is then
        // laid flat again.
        listener.onMove(dragFromPosition, viewHolder.getAdapterPosition());
        ViewCompat.setElevation(viewHolder.itemView, 0);

        // Makes the next onChildDraw skip setting the elevation, so a draw that still arrives for
        // the released item does not lift it again.
        clearPending = true;
    }
}
