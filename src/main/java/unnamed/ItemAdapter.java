/*
 * Abstract adapter that reports an item count, creates view holders for a parent view and binds
 * them by position, alongside a shared observer list.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ItemAdapter {
   public final ObserverList observers = new ObserverList();

   public abstract int getItemCount();

   public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

   public abstract void onBindViewHolder(ViewHolder holder, int position);
}
