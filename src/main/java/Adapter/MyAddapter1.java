/*
 * Shows ListItems1 text in list_row1 rows of a RecyclerView, one row per list element, with no
 * click handling. The constructor keeps the list and Context it is given.
 */
package Adapter;

import Model.ListItems1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranor.tableappfinal.R;

import java.util.List;

public class MyAddapter1 extends RecyclerView.Adapter<MyAddapter1.ViewHolder>  {


    private List<ListItems1> listItems1;
    private Context context;


    /**
     * The raw List is stored as List<ListItems1>, so every element must be a ListItems1 or binding
     * a row throws ClassCastException.
     */
    public MyAddapter1(Context context, List listItems1) {
        this.context =  context;
        this.listItems1 =listItems1;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row1,parent,false);
         return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ListItems1 listItems11 = listItems1.get(position);
        // The text is shown exactly as the caller built it, with no prefix added.
        holder.nameTextview.setText(String.valueOf( listItems11.getName1())) ;

    }
    @Override
    public int getItemCount() {
        return  listItems1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView nameTextview;

        public ViewHolder (View itemView ){


            super(itemView);


            nameTextview =  itemView.findViewById(R.id.title);

        }
    }

}
