/*
 * Holds one mutable text row; getName1 returns whatever the constructor or setName last stored.
 */
package Model;

public class ListItems1
{
    private String name1;

    public ListItems1(String name1) {
        this.name1  = name1;
    }

    public String getName1() {
        return name1;
    }

    public void setName(String name1) {
        this.name1 = name1;
    }
}
