package Model;

/**
 * Holds one table number for MyAddapter.
 */
public class ListItems
{
    private int name;

    public ListItems(int name) {
        this.name  = name;
    }

    public int getName() {
        return name;
    }
}
