/*
 * Binds a list of ListItems to list_row views in a RecyclerView and labels each row "Table of "
 * followed by the item's name. Each ViewHolder listens for clicks on its whole row. A click looks
 * up the row's item by adapter position and starts DetailActivity with that name in the "name"
 * extra. The adapter and its holders share the list and the Context given to the constructor.
 */
package Adapter;

import Model.ListItems;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranor.tableappfinal.DetailActivity;
import com.fenranor.tableappfinal.R;

import java.util.List;

public class MyAddapter extends RecyclerView.Adapter<MyAddapter.ViewHolder>  {


    private List<ListItems> listItems;
    private Context context;


    /**
     * Takes a raw List and stores it as List<ListItems>, so each element must be a ListItems;
     * otherwise get() throws ClassCastException when a row is bound or clicked.
     */
    public MyAddapter(Context context, List listItems) {
        this.context =  context;
        this.listItems =listItems;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row,parent,false);
         return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ListItems listItems1 = listItems.get(position);
        holder.nameTextview.setText("Table of "+String.valueOf( listItems1.getName())) ;

    }
    @Override
    public int getItemCount() {
        return  listItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener {

        public TextView nameTextview;

        public ViewHolder (View itemView ){


            super(itemView);
           // The listener is set once per holder, so it stays with the view as the RecyclerView
           // recycles it for other positions.
           itemView.setOnClickListener(this);

            nameTextview =  itemView.findViewById(R.id.title);

        }

        @Override
        public void onClick(View view) {



            // The position is read at click time rather than saved at bind time, so it matches the
            // item the recycled view now shows.
            int position = getAdapterPosition();

            ListItems listItems1 = listItems.get(position);

            Intent intent = new Intent(context, DetailActivity.class );

            intent.putExtra("name", listItems1.getName());

            context.startActivity(intent);


        }
    }

}
